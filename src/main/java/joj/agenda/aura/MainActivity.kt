/*
 * Builds the home screen by turning every file under the digress asset folder into a shared mod
 * entry and listing them in a RecyclerView. The menu item stacks FavoriteOwnerFrag over the
 * content area. A back-stack listener keeps balmy.screenDepth in step with the stack.
 */
package joj.agenda.aura

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each file name becomes one unliked entry, which replaces any list from before.
        balmy.mods = assets.list("digress")!!.mapTo(ArrayList()) { MinecrtModOwner(it) }
        balmy.screenDepth = 1
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AdapterOwner(balmy.mods!!)
        setContentView(list)
        supportFragmentManager.addOnBackStackChangedListener {
            // Depth is back-stack entries plus one, so 1 means the home list is showing;
            // notifyDataSetChanged redraws rows whose likes changed elsewhere.
            balmy.screenDepth = supportFragmentManager.backStackEntryCount + 1
            list.visibility = if (balmy.screenDepth == 1) View.VISIBLE else View.GONE
            list.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add("Favorites")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        supportFragmentManager.beginTransaction().add(android.R.id.content, FavoriteOwnerFrag())
            .addToBackStack(null).commit()
        return true
    }
}
