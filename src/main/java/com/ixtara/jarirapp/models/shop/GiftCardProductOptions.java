/*
 * Product options for a gift card: a list of fixed amounts, an optional open amount and a form on
 * top of the base options. When they act, both select methods leave exactly one amount selected.
 * serializeToMap writes the base options, then the form, then the amount that getSelectedAmount
 * reports.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.models.model.form.Form;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class GiftCardProductOptions extends ProductOptions {
	private static final long serialVersionUID = 1L;

	private List<GiftCardFixedAmount> fixedAmounts = new ArrayList<GiftCardFixedAmount>();
	private GiftCardOpenAmount openAmount;
	private Form form;

	public GiftCardProductOptions() {}

	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		super.serializeToMap(map);
		
		if (form != null) {
			form.serializeToMap(map);
		}
		
		// getSelectedAmount can mark the open amount selected as a side effect; a null result
		// writes no amount entry.
		Object selectedAmount = getSelectedAmount();
		if (selectedAmount instanceof GiftCardOpenAmount) {
			((GiftCardOpenAmount) selectedAmount).serializeToMap(map);
		}
		else if (selectedAmount instanceof GiftCardFixedAmount) {
			((GiftCardFixedAmount) selectedAmount).serializeToMap(map);
		}
	}

	public List<GiftCardFixedAmount> getFixedAmounts() {
		return fixedAmounts;
	}

	public void setFixedAmounts(List<GiftCardFixedAmount> fixedAmounts) {
		if (fixedAmounts == null) {
			this.fixedAmounts.clear();
		}
		else {
			this.fixedAmounts = fixedAmounts;
		}
	}

	public GiftCardOpenAmount getOpenAmount() {
		return openAmount;
	}

	public void setOpenAmount(GiftCardOpenAmount openAmount) {
		this.openAmount = openAmount;
	}

	public Form getForm() {
		return form;
	}

	public void setForm(Form form) {
		this.form = form;
	}

	public void setFixedAmountSelected(GiftCardFixedAmount selectedFixedAmount) {
		// Does nothing unless the amount is non-null and found in fixedAmounts by equals; then all
		// fixed amounts are cleared, this one is selected and the open amount is deselected.
		if (selectedFixedAmount != null && fixedAmounts.contains(selectedFixedAmount)) {
			for (GiftCardFixedAmount fixedAmount : fixedAmounts) {
				if (fixedAmount != null) {
					fixedAmount.setSelected(false);
				}
			}
			selectedFixedAmount.setSelected(true);
			if (openAmount != null) {
				openAmount.setSelected(false);
			}
		}		
	}
	
	public void setOpenAmountSelected() {
		// Ignored when there is no open amount or it is disabled.
		if (openAmount != null && openAmount.isEnabled()) {
			openAmount.setSelected(true);
			for (GiftCardFixedAmount fixedAmount : fixedAmounts) {
				if (fixedAmount != null) {
					fixedAmount.setSelected(false);
				}
			}
		}		
	}
	
	public Object getSelectedAmount() {
		// The first selected fixed amount wins; otherwise the open amount is chosen if it is
		// selected or there are no fixed amounts, and it is then marked selected. E.g. no fixed
		// amounts and an unselected open amount returns the open amount; fixed amounts with none
		// selected and an unselected open amount returns null.
		for (GiftCardFixedAmount fixedAmount : fixedAmounts) {
			if (fixedAmount != null && fixedAmount.isSelected()) {
				return fixedAmount;
			}
		}
		if (openAmount != null && (openAmount.isSelected() || fixedAmounts.isEmpty())) {
			openAmount.setSelected(true);
			return openAmount;
		}
		return null;
	}
}
