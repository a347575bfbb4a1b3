package com.ot.taxi48c.tiles;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class YandexTilesTest {

    @Test
    public void mapTileAsksForTheYandexTileOfTheSamePlace() {
        YandexTiles tiles = new YandexTiles(256, 256);
        // Yandex's ellipsoidal grid lies south of the spherical one: the same corner falls 231
        // rows lower at zoom 18, while the columns match.
        assertTrue(tiles.getTileUrl(158464, 82006, 18).toString().contains("x=158464&y=82237&z=18"));
        assertTrue(tiles.getTileUrl(619, 320, 10).toString().contains("x=619&y=320&z=10"));
    }
}
