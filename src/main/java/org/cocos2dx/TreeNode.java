/*
 * A tree of weighted nodes whose value is the node's multiplier times the sum of its children's
 * values, computed bottom-up and memoized. The min and max characters are stored per node but are
 * not used in the computation.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

public class TreeNode
{

    public char min;

    public char max;

    public int multiplier = 1;

    public long value = 0;

    public List<TreeNode> children = new ArrayList<TreeNode>();

    public boolean computed; // is value already computed

    public char getMax()
    {
        return max;
    }

    public void setMax(char max)
    {
        this.max = max;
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

    public char getMin()
    {
        return min;
    }

    public void setMin(char min)
    {
        this.min = min;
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

    /**
     * Leaves take their multiplier as their value; inner nodes add multiplier times each child's
     * value on top of the value already stored. For example, multiplier 2 over leaves 3 and 4
     * gives 14. The computed flag means shared children are evaluated once and repeat calls do
     * nothing.
     */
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

                // The int multiplier is widened to long before multiplying, and results past the
                // long range wrap around.
                value += multiplier * childValue;
            }
        }

        computed = true;
    }
}
