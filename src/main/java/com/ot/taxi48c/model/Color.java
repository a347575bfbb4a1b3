/*
 * Room entity for the colors table, read from JSON with voice_ro and voice_ru mapped to two
 * localized names. getName chooses between them on every call, and toString returns the same text,
 * so anything that displays the object shows the localized name.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Entity(tableName = "colors")
public class Color {
    @PrimaryKey public Integer id;
    public String color;
    @SerializedName("voice_ro") public String ro;
    @SerializedName("voice_ru") public String ru;


    public String getName() {
        // The locale is checked on every call, so a language change applies without reloading. Any
        // language other than ru, such as en, gets the ro name, and a missing name returns null.
        String lang = Locale.getDefault().getLanguage().toLowerCase();
        if(lang.equals("ru")) {
            return ru;
        }

        return ro;
    }

    public String toString() {
        return getName();
    }

    public Integer getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getRo() {
        return ro;
    }

    public String getRu() {
        return ru;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }
}
