/*
 * Carries the payload of the database endpoint as six lists (versions, colors, models, reject
 * causes, streets and sectors), matched to JSON keys by field name.
 */
package com.ot.taxi48c.api.dto;

import com.ot.taxi48c.model.Color;
import com.ot.taxi48c.model.Model;
import com.ot.taxi48c.model.RejectCause;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.model.Version;

import java.util.List;

public class StreetSectorDTO {

    public List<Version> versions;
    public List<Color> colors;
    public List<Model> models;
    public List<RejectCause> rejects;
    public List<Street> streets;
    public List<Sector> sectors;
}
