/*
 * Inflates the cart's VAT layout through data binding, with no parent, and checks that the
 * generated binding's fields are the very views of the inflated tree, including the views of both
 * included row layouts.
 */
package com.ixtara.jarirapp;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixtara.jarirapp.databinding.CartVatLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart's VAT block is a data-binding layout that includes vat_table_item twice. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatedBindingHoldsTheViewsOfItsLayoutAndIncludes() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        CartVatLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.cart_vat_layout, null, false);

        assertSame(binding.getRoot(), binding.mainLayout);
        assertSame(binding.vatTitle, binding.getRoot().findViewById(R.id.vat_title));
        assertSame(binding.vatTable, binding.getRoot().findViewById(R.id.vat_table));

        // Both included rows sit in one parent: the first include is its child 0 and the second
        // its child 1.
        ViewGroup rows = (ViewGroup) binding.nonVatItem.getRoot().getParent();
        assertSame(binding.nonVatItem.getRoot(), rows.getChildAt(0));
        assertSame(binding.totalVatItem.getRoot(), rows.getChildAt(1));
        assertSame(binding.totalVatItem.codeLabel, rows.getChildAt(1).findViewById(R.id.code_label));
        // Each include gets its own nested binding, so the same id gives two distinct views, one
        // for each row.
        assertNotSame(binding.nonVatItem.codeLabel, binding.totalVatItem.codeLabel);
    }
}
