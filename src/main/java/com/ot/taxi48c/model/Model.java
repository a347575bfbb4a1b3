/*
 * Room entity for the models table, filled from JSON with voice_ro and voice_ru as two localized
 * names. getName returns ru when the default locale's language is ru and ro for any other
 * language, and toString returns the same value. If the chosen name was never set, both of them
 * return null.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.ot.taxi48c.model.stubs.Stub;

import java.util.Locale;

@Entity(tableName = "models")
public class Model implements Stub {
    @PrimaryKey
    public Integer id;
    public String model;
    @SerializedName("voice_ro") public String ro;
    @SerializedName("voice_ru") public String ru;

    public String getName() {
        // The language is read on every call, so a runtime locale change is picked up at once; the
        // lowercasing makes the comparison independent of case.
        String lang = Locale.getDefault().getLanguage().toLowerCase();
        if(lang.equals("ru")) {
            return ru;
        }

        return ro;
    }

    public String toString() {
        return getName();
    }

    public String getRu() {
        return ru;
    }

    public Integer getId() {
        return id;
    }

    public String getRo() {
        return ro;
    }

    public String getModel() {
        return model;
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

    public void setModel(String model) {
        this.model = model;
    }
}
