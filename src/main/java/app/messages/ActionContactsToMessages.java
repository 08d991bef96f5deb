/*
 * Describes the navigation action from the contacts screen to the messages screen and its three
 * string arguments. The bundle uses the same key names, chatKey, senderId and consultantName, that
 * MessagesFragmentArgs.fromBundle reads back. equals and hashCode cover the three arguments plus
 * the action id.
 */
package app.messages;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.evnedor.consultant.R;

import java.util.HashMap;

/**
 * Action from contacts to messages; arguments come from chained setters, and getArguments() writes
 * them into a bundle.
 */
public class ActionContactsToMessages implements NavDirections {

    /**
     * A key is present only once its setter has been called; since the setters reject null, a
     * stored value is never null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The marker is ignored; like the no-argument constructor, this leaves all arguments unset.
     */
    public ActionContactsToMessages(ContactsActionMarker marker) {
    }

    public ActionContactsToMessages() {
    }


    /**
     * Calling a setter again overwrites the earlier value; returning this lets calls chain.
     */
    public ActionContactsToMessages setChatKey(String chatKey) {
        if (chatKey == null) {
            throw new IllegalArgumentException("Argument \"chatKey\" is marked as non-null but was passed a null value.");
        }
        arguments.put("chatKey", chatKey);
        return this;
    }

    public ActionContactsToMessages setConsultantName(String consultantName) {
        if (consultantName == null) {
            throw new IllegalArgumentException("Argument \"consultantName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("consultantName", consultantName);
        return this;
    }

    public ActionContactsToMessages setSenderId(String senderId) {
        if (senderId == null) {
            throw new IllegalArgumentException("Argument \"senderId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("senderId", senderId);
        return this;
    }

    @Override
    public int getActionId() {
        return R.id.action_contactsScreen_to_messagesScreen;
    }

    /**
     * Each getter returns null when its setter was never called.
     */
    public String getChatKey() {
        return (String) arguments.get("chatKey");
    }


    public String getConsultantName() {
        return (String) arguments.get("consultantName");
    }


    public String getSenderId() {
        return (String) arguments.get("senderId");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionContactsToMessages.class != object.getClass()) {
            return false;
        }
        ActionContactsToMessages that = (ActionContactsToMessages) object;
        // Arguments are compared in the order chatKey, senderId, consultantName, each first by
        // presence and then by value. The final check compares the same constant action id on both
        // sides.
        if (arguments.containsKey("chatKey") != that.arguments.containsKey("chatKey")) {
            return false;
        }
        if (getChatKey() != null ? !getChatKey().equals(that.getChatKey()) : that.getChatKey() != null) {
            return false;
        }
        if (arguments.containsKey("senderId") != that.arguments.containsKey("senderId")) {
            return false;
        }
        if (getSenderId() != null ? !getSenderId().equals(that.getSenderId()) : that.getSenderId() != null) {
            return false;
        }
        if (arguments.containsKey("consultantName") != that.arguments.containsKey("consultantName")) {
            return false;
        }
        if (getConsultantName() != null ? !getConsultantName().equals(that.getConsultantName()) : that.getConsultantName() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with only chatKey "a" (hash 97), the steps give 31+97 = 128, then 3968, then
        // 123008, and finally 31*123008 + action id = 3813248 + action id.
        result = 31 * result + (getChatKey() != null ? getChatKey().hashCode() : 0);
        result = 31 * result + (getSenderId() != null ? getSenderId().hashCode() : 0);
        result = 31 * result + (getConsultantName() != null ? getConsultantName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }


    @Override
    public Bundle getArguments() {
        // Unset keys are left out of the bundle rather than written as null, so the receiving side
        // sees them as absent.
        Bundle __outBundle = new Bundle();

        if (arguments.containsKey("chatKey")) {
            String chatKey = (String) arguments.get("chatKey");
            __outBundle.putString("chatKey", chatKey);
        }
        if (arguments.containsKey("senderId")) {
            String senderId = (String) arguments.get("senderId");
            __outBundle.putString("senderId", senderId);
        }
        if (arguments.containsKey("consultantName")) {
            String consultantName = (String) arguments.get("consultantName");

            __outBundle.putString("consultantName", consultantName);
        }
        return __outBundle;
    }

    @Override
    public String toString() {
        return "ActionContactsScreenToMessagesScreen(actionId=" + getActionId() + "){"
                + "chatKey=" + getChatKey()
                + ", senderId=" + getSenderId()
                + ", consultantName=" + getConsultantName()
                + "}";
    }
}
