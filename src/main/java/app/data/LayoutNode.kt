/*
 * Describes a tree of named layout entries: a leaf gets an explicit size, and a node built from
 * members gets the sum of its leaf sizes, computed once when it is constructed.
 */
package app.data

class LayoutNode {
    var name: String = ""
        private set
    var size: Int = 8
        private set
    var flags: Int = 0
        set(v) {
            field = v
        }
    var members: List<LayoutNode> = listOf()
        private set

    constructor(name: String, size: Int)
    {
        this.name = name
        this.size = size
    }

    constructor(name: String, members: List<LayoutNode>)
    {
        this.name = name
        this.members = members
        size = computeSize(members)
    }

    // Sums the sizes of all leaf nodes below the given nodes.
    private fun computeSize(nodes: List<LayoutNode>): Int
    {
        var size = 0
        for (item in nodes) {
            // Recursing through a member with children adds its leaves; e.g. leaves of 8 and 4
            // under one member plus a leaf of 2 give 14.
            if (item.members.size > 0)
                size += computeSize(item.members)
            else
                size += item.size
        }
        return size
    }
}
