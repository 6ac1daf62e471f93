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

/**
 * Adapter for the mod list. Each row's checkbox writes the item's liked flag, and tapping a row
 * opens the detail screen.
 */
class AdapterOwner (
    var modsSOwner: ArrayList<MinecrtModOwner>

): RecyclerView.Adapter<AdapterOwner.MyMinecraftModHolder>(){

    class MyMinecraftModHolder(minecraftView: View): RecyclerView.ViewHolder(minecraftView){
        var mineImageOwn: ImageView? = null
        var checkerOwnMine: CheckBox? = null
        /**
         * The non-null assertion needs the item view to come from a data-binding layout, as
         * onCreateViewHolder provides.
         */
        var binding: ItemMnViewBinding = DataBindingUtil.bind(minecraftView)!!
    }

    override fun onCreateViewHolder(
        parenttView: ViewGroup,
        type: Int
    ): MyMinecraftModHolder {
        val binding = ItemMnViewBinding.inflate(LayoutInflater.from (
            parenttView.context),parenttView,false
        )
        val root = binding.root
        return MyMinecraftModHolder(root)
    }

    fun setData(newData: ArrayList<MinecrtModOwner>){
        this.modsSOwner = newData
        // The given list itself is kept, so checkbox removals also change the caller's list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderMineOwn: MyMinecraftModHolder, ind: Int) {
        val owner = modsSOwner[ind]
        holderMineOwn.checkerOwnMine = holderMineOwn.itemView.findViewById(R.id.mine_checher_owner)

        holderMineOwn.mineImageOwn = holderMineOwn.itemView.findViewById(R.id.minecraft_img_owner)

        try {
            val ims = holderMineOwn.itemView.context.assets.open("digress/${owner.atsl8f2}")
            val d = ims.use { Drawable.createFromStream(it, null) }
            holderMineOwn.mineImageOwn?.setImageDrawable(d)
        } catch (ex: IOException) {
            // If the asset can't be opened, the model binding and both click listeners are skipped
            // for this row.
            return
        }

        holderMineOwn.binding.setModBinding(owner)

        holderMineOwn.itemView.isClickable = true

        holderMineOwn.checkerOwnMine?.setOnClickListener{
            // Outside the full mods list, an unchecked item leaves the shown list
            if(balmy.screenDepth != 1) {
                // The flag is written on the shared item before it leaves this list. The full
                // refresh rebinds rows so their captured indices match the shifted positions.
                modsSOwner[ind].liked = holderMineOwn.checkerOwnMine?.isChecked!!
                modsSOwner.removeAt(ind)
                notifyDataSetChanged()
            }
            else{
                modsSOwner[ind].liked = holderMineOwn.checkerOwnMine?.isChecked!!
            }
        }

        holderMineOwn.itemView.setOnClickListener{
            // Clickability comes back only on the next bind, so further taps can't launch the
            // screen again meanwhile.
            holderMineOwn.itemView.isClickable = false
            // The selected item reaches the next screen through this shared field, not through the
            // intent.
            balmy.selectedMod = modsSOwner[ind]

            if(balmy.screenDepth != 1) {
                holderMineOwn.itemView.context.startActivity(Intent(holderMineOwn.itemView.context, capitalism::class.java).putExtra(
                "test", "Favorites"))
            }

            else
                holderMineOwn.itemView.context.startActivity(Intent(holderMineOwn.itemView.context, capitalism::class.java).putExtra(
                    "test", "Mods"))
            }
    }

    override fun getItemCount(): Int {
        return modsSOwner.size
    }

}
