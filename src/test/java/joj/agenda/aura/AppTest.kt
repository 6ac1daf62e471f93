/*
 * Robolectric tests drive the app's screens: liking rows, opening the detail activity, filtering
 * favorites, going back, and loading the detail picture. Clicks run at once, while idle() drains
 * the main looper. This lets posted work such as fragment commits and rebinds finish before the
 * asserts.
 */
package joj.agenda.aura

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private lateinit var a: Activity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun content() = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun box(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<CheckBox>(R.id.mine_checher_owner)!!

    /**
     * Each start rebuilds balmy.mods in onCreate, so likes from an earlier test do not carry over.
     */
    private fun start(): RecyclerView {
        a = buildActivity(MainActivity::class.java).setup().get()
        idle()
        return content() as RecyclerView
    }

    @Test
    fun fullListLikesAndOpensMods() {
        val list = start()
        box(list, 1).performClick()
        assertTrue(balmy.mods!![1].liked)
        // Three rows means three files under digress in the test assets.
        assertEquals(3, list.childCount)
        list.getChildAt(1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(capitalism::class.java.name, next.component!!.className)
        // The title names the screen the mod was opened from, here the home list.
        assertEquals("Mods", next.getStringExtra("test"))
        assertSame(balmy.mods!![1], balmy.selectedMod)
    }

    @Test
    fun favoritesListLikedAndDropUnliked() {
        val list = start()
        // Liking rows 0 and 2 should leave exactly two favorites.
        box(list, 0).performClick()
        box(list, 2).performClick()
        shadowOf(a).clickMenuItem(0)
        idle()
        val fav = FavoriteOwnerFrag.favoriteRecycler!!
        assertEquals(2, fav.childCount)
        assertTrue(box(fav, 0).isChecked && box(fav, 1).isChecked)
        // Unliking in favorites clears the shared flag and, after idle, drops that row.
        box(fav, 0).performClick()
        idle()
        assertFalse(balmy.mods!![0].liked)
        assertEquals(1, fav.childCount)
        fav.getChildAt(0).performClick()
        assertEquals("Favorites", shadowOf(a).nextStartedActivity.getStringExtra("test"))
        // Popping the fragment sets depth back to 1 and rebinds the home list, so row 0 shows the
        // unlike made in favorites.
        a.onBackPressed()
        idle()
        assertEquals(1, balmy.screenDepth)
        assertNull(FavoriteOwnerFrag.favoriteRecycler)
        assertFalse(box(list, 0).isChecked)
    }

    @Test
    fun detailShowsTitleAndPicture() {
        balmy.selectedMod = MinecrtModOwner("red_circle.png")
        a = buildActivity(capitalism::class.java, Intent().putExtra("test", "Mods")).setup().get()
        assertEquals("Mods", a.title)
        val img = content() as ImageView
        // The picture may arrive asynchronously, so poll up to 50 times, 100 ms apart, idling
        // between tries.
        for (i in 1..50) if (img.drawable == null) {
            Thread.sleep(100)
            idle()
        }
        assertNotNull(img.drawable)
    }
}
