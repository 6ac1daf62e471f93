/*
 * A fragment that lists the entries of balmy.mods marked liked, through AdapterOwner in a
 * RecyclerView. onCreateView builds the adapter once, and onResume rebuilds the filtered list on
 * each return so that likes changed elsewhere show up. The RecyclerView is also held in a static
 * companion field, set in onCreateView and cleared in onDestroyView.
 */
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
    var favoriteMods = ArrayList<MinecrtModOwner>()

    companion object{
        // The field is exposed to Java as a static member, and it is null whenever no view exists.
        @JvmStatic
        var favoriteRecycler: RecyclerView? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fav_owner, container, false)
        favoriteRecycler = view.findViewById(R.id.recycler_fav_item_owner)
        favoriteRecycler?.layoutManager = LinearLayoutManager (this.context)

        var liked = balmy.mods?.filter{ it.liked}?.toList()

        // liked is null when balmy.mods is null, and then the list stays empty.
        if(!(liked.isNullOrEmpty()))
            favoriteMods.addAll(liked)
        else
            favoriteMods.addAll(ArrayList())

        adpt = AdapterOwner(favoriteMods)
        favoriteRecycler?.adapter = adpt

        return view
    }

    override fun onResume() {
        // A new list object is built here and handed over through setData. This relies on
        // onCreateView having already set adpt, which the fragment lifecycle runs first.
        favoriteMods = ArrayList()
        var liked = balmy.mods?.filter{ it.liked}?.toList()

        if(!(liked.isNullOrEmpty()))
            favoriteMods.addAll(liked)
        else
            favoriteMods.addAll(ArrayList())

        adpt.setData(favoriteMods)
        adpt.notifyDataSetChanged()

        super.onResume()
    }

    override fun onDestroyView() {
        favoriteRecycler = null
        super.onDestroyView()
    }
}
