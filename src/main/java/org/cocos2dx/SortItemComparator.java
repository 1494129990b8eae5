package org.cocos2dx;

import java.util.Comparator;

/**
 * CharPair 排序器
 */
public class SortItemComparator implements Comparator<CharPair>, java.io.Serializable
{

    public static final long serialVersionUID = 10001L;

    public boolean byGroup = false;

    public SortItemComparator(boolean groupFlag)
    {
        byGroup = groupFlag;
    }

    @Override
    public int compare(CharPair p1, CharPair p2)
    {

        if (byGroup)
        {
            if (p1.tag != p2.tag)
            { // not equal

                if (p1.tag == null)
                { // put p2 to end of list
                    return -1;
                } else if (p2.tag == null)
                { // put p1 to end of list
                    return 1;
                } else
                {
                    if (p1.tag.order < p2.tag.order)
                    {
                        return -1;
                    } else if (p1.tag.order > p2.tag.order)
                    {
                        return 1;
                    }
                }
            }
        }

        if (p1.first < p2.first)
        {
            return -1;
        } else if (p1.first > p2.first)
        {
            return 1;
        } else
        {

            if (p1.second > p2.second)
            {
                return -1;
            } else if (p1.second < p2.second)
            {
                return 1;
            } else
            {

                if (!byGroup)
                {
                    if (p1.tag != p2.tag)
                    { // not equal

                        if (p1.tag == null)
                        { // put p2 to end of list
                            return -1;
                        } else if (p2.tag == null)
                        { // put p1 to end of list
                            return 1;
                        } else
                        {
                            if (p1.tag.order < p2.tag.order)
                            {
                                return -1;
                            } else if (p1.tag.order > p2.tag.order)
                            {
                                return 1;
                            }
                        }
                    }
                }

                return 0;
            }
        }
    }
}
