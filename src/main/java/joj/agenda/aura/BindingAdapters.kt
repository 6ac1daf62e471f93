/*
 * Lets layouts bind android:src on an ImageView to a path inside the app's assets, loaded through
 * Glide.
 */
package joj.agenda.aura

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

@BindingAdapter("android:src")
fun loadImage(view: ImageView, url: String) {
    Glide.with(view.context)
        .load(Uri.parse("file:///android_asset/$url"))
        .into(view)
}
