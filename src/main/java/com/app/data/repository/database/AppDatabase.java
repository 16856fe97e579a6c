/*
 * Room database base that declares accessors for the movie and package DAOs, which
 * AppDatabase_Impl implements.
 */
package com.app.data.repository.database;

import app.data.dao.MovieDao;
import app.data.dao.PackageDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract MovieDao getMovieDao();

    public abstract PackageDao getPackageDao();
}
