/*
 * Empty type; the two-argument UserCommentsFragmentArgs constructor takes it and ignores it.
 */
package app.comments.args;

public class UserCommentsArgsMarker {
}
