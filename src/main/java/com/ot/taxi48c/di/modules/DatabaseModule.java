/*
 * Builds one Room database and one RepoImpl over it when the module is constructed, then hands
 * those same two instances to every request.
 */
package com.ot.taxi48c.di.modules;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.ot.taxi48c.db.AppDatabase;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.db.RepoImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

    private static final String DB_NAME = "database.room";
    private final AppDatabase database;
    private final Repo repo;

    public DatabaseModule(Context context) {
        // If the schema version changes and no migration is supplied, Room drops and recreates the
        // tables, so stored rows are lost.
        database = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration().build();
        repo = new RepoImpl(database);
    }

    @Provides
    @Singleton
    AppDatabase providersDatabase() {
        return database;
    }

    @Provides
    @Singleton
    Repo providesRepo() {
        return repo;
    }
}
