/*
 * Checks the two-option segment control under Robolectric. It starts with the left option "月"
 * selected. A tap on the other side selects it, swaps the two colour lists and tells the listener
 * that side's index. A tap on the side already selected tells no one. setSelect moves the
 * selection without telling the listener.
 */
package com.hw.lambda.calendar.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hw.lambda.calendar.lite.view.SegmentView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SegmentViewTest {

    @Test
    public void tappingTheOtherSideSelectsItOnceAndSetSelectTellsNoOne() {
        SegmentView segment = new SegmentView(RuntimeEnvironment.getApplication());
        List<Integer> told = new ArrayList<>();
        // The listener only records indexes, so told holds every notification in order.
        segment.setOnSegmentViewClickListener((title, index) -> told.add(index));
        assertEquals("月", segment.leftText.getText().toString());
        assertTrue(segment.leftText.isSelected());

        segment.rightText.performClick();
        // The second tap lands on the side that is already selected, so told must still hold the
        // single 1 from the first tap.
        segment.rightText.performClick();
        assertEquals(List.of(1), told);
        assertTrue(segment.rightText.isSelected());
        assertFalse(segment.leftText.isSelected());
        assertEquals(segment.selectedColor, segment.rightText.getTextColors());
        assertEquals(segment.unselectedColor, segment.leftText.getTextColors());

        // setSelect(0) must not reach the listener, so told stays [1].
        segment.setSelect(0);
        assertEquals(List.of(1), told);
        assertTrue(segment.leftText.isSelected());
        // After setSelect(0), the right side is still expected to carry the selected colour list.
        assertEquals(segment.selectedColor, segment.rightText.getTextColors());

        // Because setSelect moved the selection to the left, this right tap counts as a change
        // again. That gives told [1, 1, 0] once the left tap follows.
        segment.rightText.performClick();
        segment.leftText.performClick();
        assertEquals(List.of(1, 1, 0), told);
    }
}
