/*
 * Binds one item_mn_view row to a MinecrtModOwner by copying its liked flag onto the row's
 * checkbox. setModBinding stores the entry and schedules a rebind. executeBindings applies it
 * later. The dirty flag reports whether that rebind is still pending.
 */
package joj.agenda.aura.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import joj.agenda.aura.MinecrtModOwner
import joj.agenda.aura.R

// Hand-written in place of the binding compiler's output.
class ItemMnViewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    private var modBinding: MinecrtModOwner? = null
    /**
     * Set by invalidateAll, cleared as soon as bindings run; hasPendingBindings returns it.
     */
    private var dirty = false

    init {
        // Lets DataBindingUtil find this binding again from its root view.
        setRootTag(root)
    }

    fun setModBinding(mod: MinecrtModOwner?) {
        modBinding = mod
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // With no entry set, the checkbox keeps whatever state it already had.
        val mod = modBinding ?: return
        root.findViewById<CheckBox>(R.id.mine_checher_owner)!!.isChecked = mod.liked
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemMnViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_mn_view, parent, attach)
    }
}
