package com.ot.taxi48c;

import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Client;

import taxiserver.TaxiServer;

/**
 * What the app gets from the stand-in server before a screen opens, fetched with the app's own Api
 * (whose client keeps the session cookie).
 */
public final class Seed {

    /** Loading Host starts the stand-in server before the first call. */
    private static final TaxiServer SERVER = Host.server;

    private Seed() {
    }

    public static Api api() {
        return new AppConfig().retrofitProvider.getRetrofit().create(Api.class);
    }

    /** The server's reference data (streets, sectors...) saved in Room. */
    public static void database(Repo repo) {
        repo.saveDb(api().fetchDatabase().blockingFirst().body().payload).blockingFirst();
    }

    /** preRegistration, verifyCode with the code the server sent, register: the session gets a client. */
    public static Client register(String uid, String phone) {
        Api api = api();
        api.preRegister(phone, "1").blockingFirst();
        api.verifyCode(SERVER.lastCode(phone)).blockingFirst();
        return api.register(uid, phone, "1").blockingFirst().body().payload;
    }
}
