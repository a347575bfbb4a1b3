/*
 * Room entity for the sectors table, also read by Gson from the tts_ru, tts_ro and out_of_town
 * keys. getName picks the translation for the device language, and both toString and the sort
 * order use that name.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ot.taxi48c.model.stubs.Stub;

import java.util.Locale;

@Entity(tableName = "sectors")
public class Sector implements Stub, Comparable<Sector> {

    public final static int SECTOR_CHISINAU = 65535;
    public final static int SECTOR_TOWN = 293;

    @PrimaryKey
    public Integer id;
    /**
     * These fields start as empty strings and 0, so an object whose values are never set keeps
     * those defaults rather than null.
     */
    @SerializedName("tts_ru")
    private String ru = "";
    @SerializedName("tts_ro")
    private String ro = "";
    @SerializedName("out_of_town")
    private int outOfTown = 0;

    public Integer getId() {
        return id;
    }

    public String getRo() {
        return ro;
    }

    public String getRu() {
        return ru;
    }

    @NonNull
    @Override
    public String toString() {
        return getName();
    }

    /**
     * Picks the Russian name when the default locale's language is "ru", and the Romanian one
     * otherwise. There is no fallback, so a null translation is passed through.
     */
    public String getName() {
        return Locale.getDefault().getLanguage().toLowerCase().equals("ru") ? ru : ro;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    @Override
    public int compareTo(@NonNull Sector o) {
        return getName().compareToIgnoreCase(o.getName());
    }

    /**
     * Any positive value counts as out of town; 0 and negative values do not.
     */
    public boolean isOutOfTown() {
        return outOfTown > 0;
    }

    public int getOutOfTown() {
        return outOfTown;
    }

    public void setOutOfTown(int outOfTown) {
        this.outOfTown = outOfTown;
    }
}
