/*
 * Reads an old price element by walking all of its nested child nodes depth-first and discarding
 * them. The mapped value is therefore always null, and writing emits nothing.
 */
package com.ixtara.jarirapp.models.internal.shop;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class OldPriceConverter implements Converter<OldPrice>
{

    @Override
    public OldPrice read(InputNode node) throws Exception
    {
        processNode(node);
        return null;
    }

    /**
     * The recursion consumes each child's subtree before it asks the parent for the next child.
     */
    private void processNode(InputNode node) throws Exception
    {
        InputNode nextNode = node.getNext();
        while (nextNode != null)
        {
            processNode(nextNode);
            nextNode = node.getNext();
        }
    }

    @Override
    public void write(OutputNode node, OldPrice value) throws Exception
    {

    }
}
