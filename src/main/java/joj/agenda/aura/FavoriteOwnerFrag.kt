package joj.agenda.aura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FavoriteOwnerFrag : Fragment() {
    lateinit var adpt: AdapterOwner
    var ownerFavoriteModOwners = ArrayList<MinecrtModOwner>()

    companion object{
        @JvmStatic
        var favoriteRecycOwn: RecyclerView? = null
    }

    override fun onCreateView(
        inflaterOwn: LayoutInflater, viewGroupOwner: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflaterOwn.inflate(R.layout.fragment_fav_owner, viewGroupOwner, false)
        favoriteRecycOwn = view.findViewById(R.id.recycler_fav_item_owner)
        favoriteRecycOwn?.layoutManager = LinearLayoutManager (this.context)

        // This is a filtered copy with shared items, so a checkbox toggle updates the master flag
        // while a removal only affects this copy.
        var lll = balmy.mods?.filter{ it.liked}?.toList()

        // A null list or no liked items leaves the list empty.
        if(!(lll.isNullOrEmpty()))
            ownerFavoriteModOwners.addAll(lll)
        else
            ownerFavoriteModOwners.addAll(ArrayList())

        adpt = AdapterOwner(ownerFavoriteModOwners)
        favoriteRecycOwn?.adapter = adpt

        return view
    }

    override fun onResume() {
        // The list is rebuilt on every resume so flag changes made elsewhere since creation show
        // up.
        ownerFavoriteModOwners = ArrayList()
        var lll = balmy.mods?.filter{ it.liked}?.toList()

        if(!(lll.isNullOrEmpty()))
            ownerFavoriteModOwners.addAll(lll)
        else
            ownerFavoriteModOwners.addAll(ArrayList())

        adpt.setData(ownerFavoriteModOwners)
        adpt.notifyDataSetChanged()

        super.onResume()
    }

    override fun onDestroyView() {
        favoriteRecycOwn = null
        super.onDestroyView()
    }
}
