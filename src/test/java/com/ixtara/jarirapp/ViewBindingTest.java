package com.ixtara.jarirapp;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.ixtara.jarirapp.databinding.DialogCmsPopupBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CMS popup dialog reads its views through a view-binding class. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void bindingHoldsTheViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogCmsPopupBinding binding = DialogCmsPopupBinding.inflate(inflater);

        assertSame(binding.title, binding.getRoot().findViewById(R.id.title));
        assertSame(binding.tvCmsContent, binding.getRoot().findViewById(R.id.tvCmsContent));
        assertSame(binding.agreeButton, binding.getRoot().findViewById(R.id.agree_button));
        assertSame(binding.recycler, DialogCmsPopupBinding.bind(binding.getRoot()).recycler);
    }
}
