/*
 * Checks the text-collection screens against the bundled database. The aarti tile, and the third
 * Haripath_Activity button, open AaratiSangraha_Activity, whose rows must equal the names
 * DatabaseAccess returns. Tapping a row opens AaratiSangraha_Text_Activity, whose pager must show
 * that entry's title and text. Expected values come from the same DatabaseAccess, opened and
 * closed around the reads. A third test pins the database content itself: the counts per section
 * and some exact entries.
 */
package com.norvirel.vitthalapp;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import Helper.DatabaseAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SangrahaTest {

    /** The title and text of the page that the pager shows. */
    private static List<String> shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return Arrays.asList(
                        ((TextView) pager.getChildAt(i).findViewById(R.id.sangraha_title)).getText().toString(),
                        ((TextView) pager.getChildAt(i).findViewById(R.id.sangraha_text)).getText().toString());
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Reading the adapter instead of the child views also counts rows that are off screen.
     */
    private static List<String> rows(ListView list) {
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getAdapter().getItem(i);
        }
        return Arrays.asList(rows);
    }

    /** Taps the row of the list screen and returns the pager screen it opens. */
    private static ViewPager tapRow(AaratiSangraha_Activity list, int row) {
        // performClick on the row view runs that view's own click listener, which must start the
        // text screen.
        list.Sangraha_ListView.getChildAt(row).performClick();
        Intent text = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AaratiSangraha_Text_Activity.class, text).setup().get().viewPager;
    }

    @Test
    public void aartiTileListsTheAartisAndOpensTheirTexts() {
        AaratiSangraha_Activity list = Robolectric.buildActivity(AaratiSangraha_Activity.class,
                Screens.tile(R.id.circleView1, AaratiSangraha_Activity.class)).setup().get();
        DatabaseAccess database = DatabaseAccess.getInstance(list);
        database.open();
        List<String> names = database.getSangrahaName();
        List<String> texts = database.getSangrahaText();
        database.close();
        // At least three names are needed so that rows 1 and 2 both exist.
        assertTrue(names.size() >= 3);
        assertEquals(names, rows(list.Sangraha_ListView));

        ViewPager pager = tapRow(list, 1);
        assertEquals(Arrays.asList(names.get(1), texts.get(1)), shownPage(pager));
        // Passing false skips the scroll animation, so the new offset holds at once for shownPage.
        pager.setCurrentItem(2, false);
        assertEquals(Arrays.asList(names.get(2), texts.get(2)), shownPage(pager));
    }

    @Test
    public void guruCharitraButtonsOpenTheirSections() {
        Haripath_Activity sections = Robolectric.buildActivity(Haripath_Activity.class,
                Screens.tile(R.id.circleView6, Haripath_Activity.class)).setup().get();
        String[] sectionNames = sections.getResources().getStringArray(R.array.haripath_list);
        Button[] buttons = {sections.mOptn1, sections.mOptn2, sections.mOptn3, sections.mOptn4, sections.mOptn5};
        // The five buttons must carry the first five names of haripath_list, in order.
        for (int i = 0; i < 5; i++) {
            assertEquals(sectionNames[i], buttons[i].getText().toString());
        }

        sections.mOptn3.performClick();
        AaratiSangraha_Activity list = Robolectric.buildActivity(AaratiSangraha_Activity.class,
                shadowOf(sections).getNextStartedActivity()).setup().get();
        DatabaseAccess database = DatabaseAccess.getInstance(list);
        database.open();
        // The third button, index 2, must list section 2, so section numbers count from 0 in
        // button order.
        List<String> names = database.getGurucharitraName(2);
        List<String> texts = database.getGurucharitraText(2);
        database.close();
        assertEquals(names, rows(list.Sangraha_ListView));

        ViewPager pager = tapRow(list, 0);
        assertEquals(Arrays.asList(names.get(0), texts.get(0)), shownPage(pager));
    }

    @Test
    public void eachSectionHoldsOnlyItsOwnEntriesInOneOrder() {
        DatabaseAccess database = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        int entries = 0;
        // Sections 0 to 4 must each hold at least one entry and as many texts as names.
        for (int section = 0; section < 5; section++) {
            List<String> names = database.getGurucharitraName(section);
            List<String> texts = database.getGurucharitraText(section);
            assertTrue("section " + section, names.size() >= 1);
            assertEquals(names.size(), texts.size());
            entries += names.size();
        }
        // Section 5 is past the last section and must return nothing.
        assertTrue(database.getGurucharitraName(5).isEmpty());
        // Section 2 must hold exactly these two names, in this order.
        assertEquals(Arrays.asList("अध्याय ४ - दत्तजन्म", "अध्याय ५ - श्रीपाद श्रीवल्लभ"), database.getGurucharitraName(2));
        assertTrue(database.getGurucharitraText(2).get(1).startsWith("पीठापुरी"));
        assertEquals(4, database.getSangrahaName().size());
        assertTrue(database.getSangrahaText().get(3).startsWith("आरती ज्ञानराजा"));
        database.close();
        // The total is summed during the loop: seven entries over five sections, two of them in
        // section 2.
        assertEquals(7, entries);
    }
}
