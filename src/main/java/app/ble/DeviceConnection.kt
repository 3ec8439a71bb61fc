/*
 * Tracks the sessions of one connection and finds the next command to run. The active session is
 * the first one, in insertion order, that still has an incomplete command, and activeCommand is
 * that session's pending command.
 */
package app.ble

import app.listener.SessionListener2
import app.util.ByteStore

class DeviceConnection(
    val owner: SessionListener2?,
) {
    var sequence = 0L
    val sessions = mutableListOf<Session>()

    /**
     * Duplicate session ids are ignored, so the first session added with a given id is the one
     * kept.
     */
    fun addSession(session: Session) {
        for (th in sessions) {
            if (th.sessionId == session.sessionId) {
                return
            }
        }
        sessions.add(session)
    }

    val activeSession: Session?
        get() {
            for (th in sessions) {
                if (th.pendingCommand != null) {
                    return th
                }
            }
            return null
        }

    val activeCommand: Command?
        get() {
            activeSession?.let { return it.pendingCommand }
            return null
        }

    /**
     * Matches on channel and subtype only, within the session that has the given id; completed
     * commands still count.
     */
    fun hasCommand(sessionId: Long, channel: Long, subtype: Long): Boolean {
        for (th in sessions) {
            if (th.sessionId == sessionId) {
                for (command in th.commands) {
                    if (command.channel == channel && command.subtype == subtype) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Only sessions with id 4 are searched, using Command.matches, so commands outside channel 1,
     * subtype 1 never match.
     */
    fun hasMatchingCommand(data: ByteStore): Boolean {
        for (th in sessions) {
            if (th.sessionId == 4L) {
                for (command in th.commands) {
                    if (command.matches(data)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
