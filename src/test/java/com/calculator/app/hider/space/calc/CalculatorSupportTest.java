/*
 * Checks the calculator helpers with concrete input and output pairs. It covers digit grouping in
 * ExpressionFormatter, the defaults and shared storage of SettingsStore, JSON round trips of
 * CalculationRecord through Gson, and decimal arithmetic and rounding in DecimalValue.
 */
package com.calculator.app.hider.space.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calculator.app.hider.space.AppTest;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import app.util.DecimalValue;

public class CalculatorSupportTest extends AppTest {

    @Test
    public void formatterGroupsTheDigitsBeforeTheSeparator() {
        // Grouping applies to the digits before the separator: "1234567.5" becomes "1,234,567.5".
        // "12" is too short for a comma, and a term ending in the separator, "1234.", comes back
        // unchanged.
        assertEquals(List.of("1,234,567.5", "1234.", "12"),
                ExpressionFormatter.INSTANCE.formatTerms(List.of("1234567.5", "1234.", "12"), "."));
        // removeText deletes every occurrence of the given text, here the space in "1 2+3".
        assertEquals("12+3", ExpressionFormatter.INSTANCE.removeText("1 2+3", " "));
        // The term pattern is an emptied string: terms are runs of 4 characters, "1000" and "2100" here.
        assertEquals("1,0002,1000", ExpressionFormatter.INSTANCE.formatExpression("100021000", ".", " "));
    }

    @Test
    public void settingsReadTheirDefaultsAndWhatIsSet() {
        // The keys are emptied strings, so every setting shares the key "": values of one type break the others.
        SettingsStore store = new SettingsStore(app());
        // Defaults on an untouched store: threshold -100, saved index -1, all three flags on and
        // an empty history.
        assertEquals(-100, store.getThreshold());
        assertEquals(-1, store.getSavedIndex());
        assertTrue(store.isEnabled() && store.isSoundOn() && store.isVibrate());
        assertTrue(store.getHistory().isEmpty());

        // A second store over the same preferences shares their data: history written through
        // other is read back through store.
        SettingsStore other = new SettingsStore(app());
        store.setVibrate(false);
        assertFalse(store.isVibrate());
        other.setHistoryJson(new Gson().toJson(new CalculationRecord[]{new CalculationRecord("1+2", "3", "12:00")}));
        assertEquals("3", store.getHistory().get(0).getResult());
    }

    @Test
    public void calculationRecordsTravelAsJson() {
        CalculationRecord record = new CalculationRecord("1+2", "3", "12:00");
        String json = new Gson().toJson(new CalculationRecord[]{record});
        assertTrue(json.contains("\"calculation\":\"1+2\""));
        // The record read back from JSON equals the original, so CalculationRecord compares by
        // content.
        assertEquals(record, new Gson().fromJson(json, CalculationRecord[].class)[0]);
    }

    @Test
    public void decimalValueIsExact() {
        // The sum is exact in decimal: 0.1 + 0.2 gives "0.3", not the binary double
        // 0.30000000000000004.
        assertEquals("0.3", DecimalValue.fromDouble(0.1).addDouble(0.2).toPlainText());
        // divideDouble gives 1/3 as 0.3333, four places; divide(3, 4) gives 2/3 as 0.6667,
        // rounding the last digit up.
        assertEquals("0.3333", DecimalValue.fromString("1").divideDouble(3).toPlainText());
        assertEquals("0.6667", DecimalValue.fromString("2").divide(3, 4).toPlainText());
        // 0.665 held exactly as a decimal rounds to 0.67 at two places, so a halfway digit rounds
        // up.
        assertEquals("0.67", DecimalValue.fromString("0.665").toScaledString(2));
        // (10 - 5) × 0.5 gives 2.5, and 0.2 - 0.3 gives -0.1 with no binary noise.
        assertEquals("2.5", DecimalValue.fromString("10").subtract("5").multiply("0.5").toPlainText());
        assertEquals("-0.1", DecimalValue.fromString("0.2").subtractDouble(0.3).toPlainText());
    }
}
