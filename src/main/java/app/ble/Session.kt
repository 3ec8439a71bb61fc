/*
 * Holds an ordered list of commands for one session id; commands keep the order they were added
 * in, duplicates included.
 */
package app.ble

class Session(
    val sessionId: Long,
) {
    val commands = mutableListOf<Command>()
    fun addCommand(command: Command) {
        commands.add(command)
    }

    fun addCommands(contentsOf: List<Command>) {
        for (command in contentsOf) {
            addCommand(command)
        }
    }

    /**
     * Returns the first incomplete command in order, or null once all are complete or the list is
     * empty.
     */
    val pendingCommand: Command?
        get() {
            for (command in commands) {
                if (!command.complete) {
                    return command
                }
            }
            return null
        }
}
