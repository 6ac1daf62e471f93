package joj.agenda.aura

object balmy {
    var uUidMine = 1
    var modOwnerOwners: ArrayList<MinecrtModOwner>? = null
    var selModOwnerHold: MinecrtModOwner? = null
}
