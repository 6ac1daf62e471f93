/*
 * One mod entry: its asset file name in atsl8f2, plus a liked flag.
 */
package joj.agenda.aura

class MinecrtModOwner(val atsl8f2: String, var liked: Boolean = false)
