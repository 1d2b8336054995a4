// Stand-in for Firebase's app instance as firebase-iid reads it (R8 name appcore.FirebaseAppInstance, which
// the first-commit app.core2.PushHandler names; FirebaseApp keeps these members private): its name, its
// sender id, and whether it was deleted. Called members only.
package appcore;

public final class FirebaseAppInstance {
    public final String name;
    private final String senderId;
    public boolean deleted;

    public FirebaseAppInstance(String name, String senderId) {
        this.name = name;
        this.senderId = senderId;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getSenderId() {
        return senderId;
    }
}
