/*
 * Groups a product's options, writes each into request parameters, validates them in list order
 * stopping at the first failure, and finds one by its code. Null entries in the list are skipped
 * by all three walks.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class ProductOptions implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;
    
    /**
     * Never null: setOptions replaces a null argument with a new empty list.
     */
    private List<Option> options = new ArrayList<Option>();

    @Override
    public void serializeToMap(MultiValueMap<String, String> paramsMap) {
        for (Option option : options) {
            if (option != null) {
                option.serializeToMap(paramsMap);
            }
        }
    }
    
    /**
     * Returns the first status whose isSuccess is false, so later options are not checked. With no
     * options, or none failing, it returns a new no-argument status.
     */
    public OptionValidationStatus validate() {
        for (Option option : options) {
            if (option != null) {
                OptionValidationStatus optionValidationStatus = option.validate();
                if (!optionValidationStatus.isSuccess()) {
                    return optionValidationStatus;
                }
            }
        }
        return new OptionValidationStatus();
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        if (options == null) {
            this.options = new ArrayList<Option>();
        } else {
            this.options = options;
        }
    }
    
    /**
     * Null or blank codes return null at once. Otherwise the first option whose code equals the
     * argument exactly, without trimming, is returned, so " size" matches nothing coded "size".
     */
    public Option getOptionWithCode(String code) {
        if ((code == null) || (code.trim().isEmpty())) {
            return null;
        }
        
        for (Option option : options) {
            if ((option != null) && (code.equals(option.getCode()))) {
                return option;
            }
        }
        
        return null;
    }
    
}
