/*
 * Maps the single item_mn_view layout to ItemMnViewBinding, both from a layout id and from its
 * root tag; every other layout or tag yields null or 0.
 */
package androidx.databinding

import android.view.View

import joj.agenda.aura.R
import joj.agenda.aura.databinding.ItemMnViewBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.item_mn_view) ItemMnViewBinding(component, view) else null

    /**
     * Layouts with several root views are not handled, so this overload always returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = if (tag == "layout/item_mn_view_0") R.layout.item_mn_view else 0

    override fun convertBrIdToString(id: Int): String? = null
}
