/*
 * Checks that ViewIds has exactly 529 public fields and each holds the same int as the R.id field
 * of that name.
 */
package com.evnedor.consultant

import app.resources.ids.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewIdsTest {
    @Test
    fun everyPinnedIdIsTheLayoutsId() {
        val fields = ViewIds::class.java.fields
        assertEquals(529, fields.size)
        for (field in fields) {
            assertEquals(field.name, field.getInt(null), R.id::class.java.getField(field.name).getInt(null))
        }
    }
}
