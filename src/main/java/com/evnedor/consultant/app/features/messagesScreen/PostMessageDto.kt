/*
 * Holds one outgoing message: text, optional Base64 image or PDF, sender, and recipients, which
 * are all consultants, all users or listed users.
 */
package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep

@Keep
data class PostMessageDto(
        val Title: String,
        val Description: String,
        val Base64Strting: String?,
        val PdfBase64Strting: String?,
        val SenderId: String,
        val UserName: String,
        val SendToAllConsultant: Boolean,
        val SetToSelectedUser: List<String>,
        val SendToAllUser: Boolean,
)
