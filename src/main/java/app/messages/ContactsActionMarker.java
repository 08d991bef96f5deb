/*
 * Empty type; one ActionContactsToMessages constructor takes it and ignores it.
 */
package app.messages;

public class ContactsActionMarker {
}
