/*
 * Unit tests pin down ConverterUtil's static helpers: the depreciation fraction for a car's age in
 * months, one cell of the rate table, the index limit of the loss-of-value lookup, and both
 * temperature conversions.
 */
package com.example.maulaj.kalkulatorakcyzy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterUtilTest {
    @Test
    public void depreciationBandsIncludeTheirUpperBound() {
        // Negative and zero ages both give no depreciation.
        assertEquals(0.0, ConverterUtil.obliczDeprecjacje(-3), 0);
        assertEquals(0.0, ConverterUtil.obliczDeprecjacje(0), 0);
        assertEquals(0.03, ConverterUtil.obliczDeprecjacje(1), 0);
        // Twelve months still belongs to the 0.18 band, and thirteen starts the next one.
        assertEquals(0.18, ConverterUtil.obliczDeprecjacje(12), 0);
        assertEquals(0.25, ConverterUtil.obliczDeprecjacje(13), 0);
        assertEquals(0.88, ConverterUtil.obliczDeprecjacje(168), 0);
        assertEquals(0.9, ConverterUtil.obliczDeprecjacje(169), 0);
    }

    @Test
    public void rateTableCell() {
        assertEquals(20700.0, ConverterUtil.obliczStawke(3, 2), 0);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void lossOfValueIndexOutOfRange() {
        ConverterUtil.obliczUtrate(6);
    }

    @Test
    public void temperatureConversions() {
        assertEquals(100f, ConverterUtil.convertFahrenheitToCelsius(212f), 1e-4f);
        assertEquals(212f, ConverterUtil.convertCelsiusToFahrenheit(100f), 1e-4f);
    }
}
