package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

public class TreeNode
{

    public char symbol;

    public char code;

    public int multiplier = 1;

    public long value = 0;

    public List<TreeNode> children = new ArrayList<TreeNode>();

    public boolean computed; // is value already computed

    public char getCode()
    {
        return code;
    }

    public void setCode(char code)
    {
        this.code = code;
    }

    public void setMultiplier(int multiplier)
    {
        this.multiplier = multiplier;
    }

    public void setValue(long value)
    {
        this.value = value;
    }

    public void setChildren(List<TreeNode> children)
    {
        this.children = children;
    }

    public char getSymbol()
    {
        return symbol;
    }

    public void setSymbol(char symbol)
    {
        this.symbol = symbol;
    }

    public int getMultiplier()
    {
        return multiplier;
    }

    public long getValue()
    {
        return value;
    }

    public List<TreeNode> getChildren()
    {
        return children;
    }

    public void computeValue()
    {

        if (computed)
            return;

        if (children.size() == 0)
        {
            // leaf node
            value = multiplier;
        } else
        {
            for (TreeNode childNode : children)
            {
                childNode.computeValue();
                long childValue = childNode.getValue();

                value += multiplier * childValue;
            }
        }

        computed = true;
    }
}
