/*
 * A RecyclerView adapter that shows a list of MinecrtModOwner entries, one row per entry. Each row
 * gets an image decoded from the app's assets under "digress/", and the mod is passed to the row's
 * data binding. A checkbox writes the mod's liked flag. Tapping the row stores the mod in
 * balmy.selectedMod and opens capitalism. Both listeners read balmy.screenDepth: 1 keeps the full
 * list and passes "Mods", while any other value removes unchecked rows and passes "Favorites".
 */
package joj.agenda.aura

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import joj.agenda.aura.databinding.ItemMnViewBinding

class AdapterOwner (
    var mods: ArrayList<MinecrtModOwner>

): RecyclerView.Adapter<AdapterOwner.MyMinecraftModHolder>(){

    class MyMinecraftModHolder(minecraftView: View): RecyclerView.ViewHolder(minecraftView){
        /**
         * Both view fields are null until onBindViewHolder looks them up, and each bind looks them
         * up again.
         */
        var image: ImageView? = null
        var checkBox: CheckBox? = null
        /**
         * This binds the root that onCreateViewHolder inflated; the !! throws if the view has no
         * data-binding layout.
         */
        var binding: ItemMnViewBinding = DataBindingUtil.bind(minecraftView)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): MyMinecraftModHolder {
        val binding = ItemMnViewBinding.inflate(LayoutInflater.from (
            parent.context),parent,false
        )
        return MyMinecraftModHolder(binding.root)
    }

    /**
     * This keeps the given list itself rather than a copy, and the full refresh redraws every row.
     */
    fun setData(newData: ArrayList<MinecrtModOwner>){
        this.mods = newData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyMinecraftModHolder, ind: Int) {
        val mod = mods[ind]
        holder.checkBox = holder.itemView.findViewById(R.id.mine_checher_owner)

        holder.image = holder.itemView.findViewById(R.id.minecraft_img_owner)

        try {
            // If the asset cannot be opened, the method returns here, before the mod is bound or
            // any listener is set.
            val ims = holder.itemView.context.assets.open("digress/${mod.atsl8f2}")
            // use closes the stream once decoding finishes, even if decoding throws.
            val d = ims.use { Drawable.createFromStream(it, null) }
            holder.image?.setImageDrawable(d)
        } catch (ex: IOException) {
            return
        }

        holder.binding.setModBinding(mod)

        holder.itemView.isClickable = true

        holder.checkBox?.setOnClickListener{
            // Outside the full mods list, an unchecked item leaves the shown list
            if(balmy.screenDepth != 1) {
                // In the favorites list the entries are the same objects as in balmy.mods, so this
                // flag change is seen there too.
                mods[ind].liked = holder.checkBox?.isChecked!!
                mods.removeAt(ind)
                // The full refresh rebinds every row so each listener captures its new index; with
                // three rows, removing index 0 would otherwise leave the last row holding index 2,
                // past the end.
                notifyDataSetChanged()
            }
            else{
                mods[ind].liked = holder.checkBox?.isChecked!!
            }
        }

        holder.itemView.setOnClickListener{
            // This blocks repeated taps from starting more activities; the next bind makes the row
            // clickable again.
            holder.itemView.isClickable = false
            balmy.selectedMod = mods[ind]

            if(balmy.screenDepth != 1) {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, capitalism::class.java).putExtra(
                "test", "Favorites"))
            }

            else
                holder.itemView.context.startActivity(Intent(holder.itemView.context, capitalism::class.java).putExtra(
                    "test", "Mods"))
            }
    }

    /**
     * The count follows the current list, including rows removed by the checkbox.
     */
    override fun getItemCount(): Int {
        return mods.size
    }

}
