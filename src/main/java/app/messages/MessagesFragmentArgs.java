/*
 * Holds the arguments a messages screen receives: chatKey, senderId and consultantName, stored in
 * a map under those key names. fromBundle builds an instance from a Bundle, such as one produced
 * by ActionContactsToMessages.getArguments. The getters read from the map, and toBundle writes the
 * present keys back out. equals compares both key presence and values, while hashCode uses the
 * values only.
 */
package app.messages;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class MessagesFragmentArgs implements NavArgs {

    /**
     * A key is present only when that argument was supplied; fromBundle stores no nulls, but the
     * map constructors copy entries exactly as given.
     */
    public final HashMap arguments = new HashMap();

    public MessagesFragmentArgs() {
    }


    public MessagesFragmentArgs(HashMap constructorArguments) {
        arguments.putAll(constructorArguments);
    }

    /**
     * The marker is ignored, so this behaves like the one-argument constructor.
     */
    public MessagesFragmentArgs(HashMap constructorArguments, MessagesArgsMarker marker) {
        arguments.putAll(constructorArguments);
    }

    /**
     * Returns the live map, not a copy, so changes made through it show in the instance.
     */
    public static HashMap getArguments(MessagesFragmentArgs args) {
        return args.arguments;
    }

    /**
     * Each key is optional. Example: a bundle holding only chatKey "k" gives getChatKey "k" and
     * null for the other two. A bundle whose senderId maps to null throws, and the partly filled
     * instance is discarded.
     */
    public static MessagesFragmentArgs fromBundle(Bundle bundle) {
        MessagesFragmentArgs args = new MessagesFragmentArgs();

        // The class loader is set before any value is read, so unparceling uses this class's
        // loader.
        bundle.setClassLoader(MessagesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chatKey")) {
            String chatKey = bundle.getString("chatKey");

            if (chatKey == null) {
                throw new IllegalArgumentException("Argument \"chatKey\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("chatKey", chatKey);
        }

        if (bundle.containsKey("senderId")) {
            String senderId = bundle.getString("senderId");

            if (senderId == null) {
                throw new IllegalArgumentException("Argument \"senderId\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("senderId", senderId);
        }

        if (bundle.containsKey("consultantName")) {
            String consultantName = bundle.getString("consultantName");

            if (consultantName == null) {
                throw new IllegalArgumentException("Argument \"consultantName\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("consultantName", consultantName);
        }
        return args;
    }

    /**
     * A getter returns null when its key is absent. Because the map constructors take a raw
     * HashMap, a non-String value under the key makes this cast throw ClassCastException.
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


    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();

        // Only present keys are written, so fromBundle(toBundle()) gives an equal instance for any
        // instance built by fromBundle.
        if (arguments.containsKey("chatKey")) {
            String chatKey = getChatKey();
            __outBundle.putString("chatKey", chatKey);
        }
        if (arguments.containsKey("senderId")) {
            String senderId = getSenderId();
            __outBundle.putString("senderId", senderId);
        }
        if (arguments.containsKey("consultantName")) {
            String consultantName = getConsultantName();
            __outBundle.putString("consultantName", consultantName);
        }
        return __outBundle;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MessagesFragmentArgs.class != object.getClass()) {
            return false;
        }
        MessagesFragmentArgs that = (MessagesFragmentArgs) object;
        // Presence is checked before value for each argument, so a key holding null differs from
        // an absent key even though both getters return null.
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
        // noinspection SimplifiableIfStatement
        if (getConsultantName() != null ? !getConsultantName().equals(that.getConsultantName()) : that.getConsultantName() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Values alone feed the hash, so instances that equals tells apart only by a null-valued
        // key still hash alike. Example: with all three unset, the result is 31, then 961, then
        // 29791.
        result = 31 * result + (getChatKey() != null ? getChatKey().hashCode() : 0);
        result = 31 * result + (getSenderId() != null ? getSenderId().hashCode() : 0);
        result = 31 * result + (getConsultantName() != null ? getConsultantName().hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "MessagesFragmentArgs{"
                + "chatKey=" + getChatKey()
                + ", senderId=" + getSenderId()
                + ", consultantName=" + getConsultantName()
                + "}";
    }


}
