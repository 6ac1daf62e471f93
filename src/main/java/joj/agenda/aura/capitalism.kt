/*
 * Detail screen titled from the "test" extra, showing balmy.selectedMod's picture from digress;
 * selectedMod must be set before launch.
 */
package joj.agenda.aura

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView

class capitalism : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("test")
        val img = ImageView(this)
        setContentView(img)
        loadImage(img, "digress/" + balmy.selectedMod!!.atsl8f2)
    }
}
