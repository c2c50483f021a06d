/*
 * Reads a product element whose children all sit under options and converts it into the matching
 * ProductOptions subtype. Gift card data comes first: any fixed amount or an open amount gives
 * GiftCardProductOptions. Failing that, samples or links give DownloadableProductOptions, and
 * otherwise a plain ProductOptions is built. Whatever subtype is chosen, the generic option list
 * is converted through InternalProductOption and set last.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.form.InternalForm;
import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.shop.DownloadableProductLink;
import com.ixtara.jarirapp.models.shop.DownloadableProductOptions;
import com.ixtara.jarirapp.models.shop.GiftCardOpenAmount;
import com.ixtara.jarirapp.models.shop.GiftCardProductOptions;
import com.ixtara.jarirapp.models.shop.ProductOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "product")
public class InternalProductOptions implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    @Attribute(name="id", required=false)
    private String id;

    @ElementList(entry="option", inline=true, required=false)
    @Path("options")
    private List<InternalProductOption> options = new ArrayList<InternalProductOption>();

    /**
     * Unlike options, these amounts sit in their own fixed_amounts wrapper element inside options.
     */
    @ElementList(entry="amount", name = "fixed_amounts", required = false)
    @Path("options")
    private List<InternalGiftCardFixedAmount> giftCardFixedAmounts = new ArrayList<InternalGiftCardFixedAmount>();

    @Element(name = "open_amount", required = false)
    @Path("options")
    private InternalGiftCardOpenAmount giftCardOpenAmount;

    @Element(name = "form", required = false)
    @Path("options")
    private InternalForm giftCardForm;

    @Element(name = "samples", required = false)
    @Path("options")
    private Samples downloadableSamples;

    @Element(name = "links", required = false)
    @Path("options")
    private Links downloadableLinks;

    @Override
    public Object convertToPublicModel()
    {
        ProductOptions productOptions = null;

        // Gift card wins when gift card and downloadable data are both present. The downloadable
        // branch is reached only when both gift card fields are empty.
        if (giftCardFixedAmounts.isEmpty() && giftCardOpenAmount == null)
        {
            if (downloadableSamples == null && downloadableLinks == null)
            {
                productOptions = new ProductOptions();
            }
            else
            {
                DownloadableProductOptions downloadableProductOptions = new DownloadableProductOptions();
                productOptions = downloadableProductOptions;

                // Samples and links are handled separately, so either one may be present alone.
                if (downloadableSamples != null) {
                    downloadableProductOptions.setSamplesLabel(downloadableSamples.getLabel());
                    downloadableProductOptions.setSamples(Utils.convertModelsList(downloadableSamples.getSamples()));
                }

                if (downloadableLinks != null)
                {
                    downloadableProductOptions.setLinksLabel(downloadableLinks.getLabel());
                    List<DownloadableProductLink> links = Utils.convertModelsList(downloadableLinks.getLinks());
                    for (DownloadableProductLink link : links)
                    {
                         // The links wrapper carries the code, and each converted link gets that
                         // shared code. The code stays null when the attribute was absent.
                         link.setCode(downloadableLinks.getCode());
                    }
                    downloadableProductOptions.setLinks(links);
                }
            }
        }
        else
        {
            GiftCardProductOptions giftCardProductOptions = new GiftCardProductOptions();
            productOptions = giftCardProductOptions;
            giftCardProductOptions.setFixedAmounts(Utils.convertModelsList(giftCardFixedAmounts));
            if (giftCardOpenAmount != null)
            {
                giftCardProductOptions.setOpenAmount((GiftCardOpenAmount)giftCardOpenAmount.convertToPublicModel());
            }
            else
            {
                // A missing open amount still gives the result a new, empty GiftCardOpenAmount
                // rather than null.
                giftCardProductOptions.setOpenAmount(new GiftCardOpenAmount());
            }

            // The form is optional and is left unset when it is absent.
            if (giftCardForm != null)
            {
                giftCardProductOptions.setForm((Form)giftCardForm.convertToPublicModel());
            }
        }

        // productOptions is assigned on every branch above, so the shared options are always
        // attached.
        productOptions.setOptions(Utils.convertModelsList(options));

        return productOptions;
    }
}
