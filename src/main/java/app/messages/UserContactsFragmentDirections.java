/*
 * Static factory for the action from the contacts screen to the messages screen; the class itself
 * cannot be instantiated.
 */
package app.messages;

/**
 * Navigation actions that leave the contacts screen.
 */
public class UserContactsFragmentDirections {
    private UserContactsFragmentDirections() {
    }

    public static ActionContactsToMessages actionContactsToMessages() {
        return new ActionContactsToMessages();
    }
}
