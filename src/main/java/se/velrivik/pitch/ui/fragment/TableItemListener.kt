package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.team.TableEntry
import se.velrivik.pitch.utils.logger

/** A table entry picked in the tables: noted in the log (the tables have no screen of a team to open). */
object TableItemListener : (TableEntry) -> Unit {
    override fun invoke(entry: TableEntry) = logger(this).info.log("Table entry picked: ${entry.teamName}")
}
