/*
 * Room entity for the streets table, read by Gson. Its display name and its sort order follow the
 * device language.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ot.taxi48c.model.stubs.Stub;

import java.util.Locale;

import net.zalsalio.support.Nullsafe;

@Entity(tableName = "streets")
public class Street implements Stub, Comparable<Street> {

    /**
     * The JSON "name" key fills the Russian field, while tts_ro fills the Romanian one.
     */
    @SerializedName("name")
    private String ru;
    @SerializedName("tts_ro")
    private String ro;
    @PrimaryKey
    public Integer id;

    @NonNull
    public String getName() {
        // Russian when the default locale's language is "ru", Romanian otherwise. Nullsafe.get
        // receives "" as the fallback for a missing translation.
        String result = Locale.getDefault().getLanguage().toLowerCase().equals("ru") ? ru : ro;

        return Nullsafe.get(result, "");
    }

    @NonNull
    @Override
    public String toString() {
        return getName();
    }

    public String getRo() {
        return ro;
    }

    public Integer getId() {
        return id;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int compareTo(@NonNull Street o) {
        return getName().compareToIgnoreCase(o.getName());
    }
}
