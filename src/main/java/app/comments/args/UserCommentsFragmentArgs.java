/*
 * Holds the one argument a comments screen receives, stored in a map under the key "ConsultantId".
 * fromBundle reads a Bundle into a new instance, getConsultantId reads the map, and toBundle
 * writes the value back under the same key. A round trip therefore keeps the key present or absent
 * as it was. equals and hashCode compare by that single value.
 */
package app.comments.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class UserCommentsFragmentArgs implements NavArgs {

    /**
     * A key present means the argument was supplied; fromBundle never stores null here, but the
     * map constructors copy entries exactly as given.
     */
    public final HashMap arguments = new HashMap();

    public UserCommentsFragmentArgs() {
    }

    public UserCommentsFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    /**
     * The marker is ignored, so this behaves like the one-argument constructor.
     */
    public UserCommentsFragmentArgs(HashMap arguments, UserCommentsArgsMarker marker) {
        this.arguments.putAll(arguments);
    }

    /**
     * Returns the live map, not a copy, so changes made through it show in the instance.
     */
    public static HashMap getArguments(UserCommentsFragmentArgs args) {
        return args.arguments;
    }


    public static UserCommentsFragmentArgs fromBundle(Bundle bundle) {

        UserCommentsFragmentArgs args = new UserCommentsFragmentArgs();

        // The class loader is set before any value is read, so unparceling uses this class's
        // loader.
        bundle.setClassLoader(UserCommentsFragmentArgs.class.getClassLoader());


        // A missing key is allowed and leaves getConsultantId returning null; a key that is
        // present but holds null throws instead.
        if (bundle.containsKey("ConsultantId")) {
            String consultantID = bundle.getString("ConsultantId");

            if (consultantID == null) {
                throw new IllegalArgumentException("Argument \"ConsultantId\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("ConsultantId", consultantID);
        }


        return args;
    }

    public String getConsultantId() {
        return (String) arguments.get("ConsultantId");
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();

        if (arguments.containsKey("ConsultantId")) {
            String consultantId = (String) arguments.get("ConsultantId");

            __outBundle.putString("ConsultantId", consultantId);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UserCommentsFragmentArgs.class != object.getClass()) {
            return false;
        }

        UserCommentsFragmentArgs that = (UserCommentsFragmentArgs) object;


        // Presence is compared before value, so a key holding null differs from an absent key even
        // though both getters return null.
        if (arguments.containsKey("ConsultantId") != that.arguments.containsKey("ConsultantId")) {
            return false;
        }
        // noinspection SimplifiableIfStatement
        if (getConsultantId() != null ? !getConsultantId().equals(that.getConsultantId()) : that.getConsultantId() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no ConsultantId the result is 31*1+0 = 31.
        result = 31 * result + (getConsultantId() != null ? getConsultantId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserCommentsFragmentArgs{"
                + "ConsultantId=" + getConsultantId()
                + "}";
    }
}
