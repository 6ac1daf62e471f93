/*
 * Process-wide state shared between MainActivity, the detail activity and the tests.
 */
package joj.agenda.aura

object balmy {
    var screenDepth = 1
    var mods: ArrayList<MinecrtModOwner>? = null
    var selectedMod: MinecrtModOwner? = null
}
