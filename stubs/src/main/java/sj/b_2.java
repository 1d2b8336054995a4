// Stand-in for MoEngage push's local repository interface (R8 name sj.b_2, exists nowhere here), with the
// members the first-commit app.push2.PushListenerDelegate forwards; storage.PushDataStore says what each does.
package sj;

import android.os.Bundle;

import java.util.List;

import uj.c_2;

public interface b_2 {
    long a(c_2 notificationPayload, long time);

    void b();

    boolean c();

    List d();

    long e(c_2 payload);

    String f();

    Bundle g(String campaignId);

    c_2 h(String id);

    void i();

    void j(String notificationTag);

    long k(String campaignId, long time, String value);

    long l(String notificationId);

    c_2 m(String notificationId);

    int n(Bundle bundle);

    void o(boolean enabled);

    void p(String campaignId);

    String q();

    boolean r(String campaignId);
}
