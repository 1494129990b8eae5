package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexStringGenerator implements Sampleable {
    public static final Map<String, String> replacements;

    static {
        HashMap<String, String> replacementsMap = new HashMap<String, String>();
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacementsMap.put(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        replacements = Collections.unmodifiableMap(replacementsMap);
    }

    // default to an ordinary random number generator
    // consumers can use setSeed method to set
    public Random random;

    public List<String> results = new ArrayList<String>();

    public int depth = 0;

    public Grammar grammar;

    public Regex automaton;

    public boolean built;

    public int nodeCount;

    public TreeNode root;

    public RegexStringGenerator(String regularExpression) {
        this(regularExpression, new Random());
    }

    public RegexStringGenerator(String regularExpression, Random random) {
        automaton = compile(normalize(regularExpression));
        grammar = automaton.toGrammar();
        this.random = random;
    }

    public RegexStringGenerator(Grammar grammar) {
        this(grammar, new Random());
    }

    public RegexStringGenerator(Grammar grammar, Random random) {
        this.grammar = grammar;
        this.random = random;
    }

    public static Regex compile(String regularExpression) {
        // apply the textual replacements before compiling
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            regularExpression = regularExpression.replaceAll(entry.getKey(), entry.getValue());
        }
        return new Regex(regularExpression);
    }

    public static boolean isValid(String regularExpression) {
        try {
            compile(regularExpression);
            return true;
        } catch (IllegalArgumentException | StackOverflowError e) {
            return false;
        }
    }

    public static String normalize(String s) {
        Pattern outerPattern = Pattern.compile(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        Pattern innerPattern = Pattern.compile(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        StringBuilder result = new StringBuilder(s);
        Matcher m = outerPattern.matcher(result);
        while (m.find()) {
            String q = m.group(1);
            result.replace(m.start(), m.end(), innerPattern.matcher(q).replaceAll(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }
        return result.toString();
    }

    @Override
    public Cursor2 iterator() {
        return new StateCursor(grammar.getInitialState());
    }

    public String sampleAt(int index) {
        buildRoot();
        if (index == 0) {
            index = 1;
        }
        String s = treeGet(root, index);
        return s.substring(1, s.length() - 1);
    }

    /**
     * Returns a random string from the language of a regular expression with
     * length between the given bounds.
     *
     * @param minLength min length
     * @param maxLength max length
     * @return random string
     */
    public String sampleBetween(int minLength, int maxLength) {
        return randomWalk("", grammar.getInitialState(), minLength,
                maxLength);
    }

    /**
     * Random walk from the given state, trying transitions in random order
     * until a string with a length between min and max is produced.
     *
     * @param s     prefix built so far
     * @param state current state
     * @param min   minimum length
     * @param max   maximum length
     * @return the generated string
     */
    public final String randomWalk(String s, AutomatonState state,
                                   int min, int max) {
        List<CharPair> transitions = state.getTransitions(false);
        Set<Integer> taken = new HashSet<Integer>();
        String result = s;

        while (transitions.size() > taken.size()) {

            if (state.isAccept()) {
                if (s.length() == max) {
                    return s;
                }

                if (random.nextInt() > Integer.MAX_VALUE * .3) {
                    if (s.length() >= min) {
                        return s;
                    }
                }
            }

            if (transitions.size() == 0) {
                return s;
            }

            // get where we are going next
            int next = random.nextInt(transitions.size());

            // each transition is tried at most once
            if (taken.contains(next)) {
                continue;
            } else {
                taken.add(next);
            }

            CharPair strTrans = transitions.get(next);

            int r = strTrans.getSecond() - strTrans.getFirst() + 1;
            if (r > 0) {
                r = random.nextInt(r);
            }

            result = randomWalk(
                    s + (char) (r + strTrans.getFirst()),
                    strTrans.getTag(), min, max);
            int len = result.length();
            if (len >= min && len <= max) {
                break;
            }
        }
        return result;
    }

    public final String treeGet(TreeNode n, int v) {

        long idx = n.getValue() / n.getMultiplier();

        long p = 0;

        String values = "";
        for (int i = n.getSymbol(); i <= n.getCode(); i = (char) (i + 1)) {
            p += idx;
            if (p >= v) {
                p -= idx;

                v -= p;
                values += "" + (char) i;
                break;
            }
        }

        if (values.length() != 0) {
            p = 0;
        }

        for (TreeNode node : n.getChildren()) {
            p += node.getValue();
            if (p >= v) {
                values += treeGet(node, (int) (v - (p - node.getValue())));
                break;
            }
        }

        return values;
    }

    public final List<TreeNode> buildRanges(AutomatonState state) {

        List<TreeNode> trees = new ArrayList<TreeNode>();
        if (nodeCount == Integer.MAX_VALUE / 2) {
            return trees;
        }
        nodeCount++;

        if (state.isAccept()) {
            // associate node with the empty string
            TreeNode n = new TreeNode();
            n.setMultiplier(1);
            trees.add(n);
        }

        for (CharPair trans : state.getTransitions(true)) {
            CharPair strTrans = trans;

            TreeNode n = new TreeNode();
            n.setMultiplier(strTrans.getSecond()
                    - strTrans.getFirst() + 1);
            n.setCode(strTrans.getSecond());
            n.setSymbol(strTrans.getFirst());

            n.setChildren(buildRanges(strTrans
                    .getTag()));
            trees.add(n);
        }
        return trees;
    }

    public void setSeed(long seed) {
        this.random = new Random(seed);
    }

    /**
     * Recursively collects accepted strings reachable from the given state,
     * stopping once the call counter reaches n.
     */
    public final void getBefore(String s, AutomatonState state, int n) {
        if (depth == n) {
            return;
        }
        depth += 1;

        boolean boo = true;
        List<CharPair> transitions = state.getTransitions(boo);
        if (transitions.size() == 0) {
            results.add(s);
            return;
        }
        if (state.isAccept()) {
            results.add(s);
        }
        for (CharPair trans : transitions) {
            for (int j = trans.getFirst(); j <= trans.getSecond(); j++) {
                getBefore(s + (char) j, trans.getTag(), n);
            }
        }
    }

    /**
     * Returns the strings collected by enumerating the automaton, with the
     * number of visited states limited by the parameter.
     *
     * @param maxLength limit for the enumeration
     * @return list of strings
     */
    public List<String> enumerateBounded(int maxLength) {
        results = new ArrayList<String>();
        depth = 0;
        getBefore("", grammar.getInitialState(), maxLength);
        return results;
    }

    public final void buildRoot() {
        if (!built) {
            built = true;
            root = new TreeNode();
            root.setMultiplier(1);
            List<TreeNode> ranges = buildRanges(grammar.getInitialState());
            root.setChildren(ranges);
            root.computeValue();
        }
    }

    /**
     * Returns a random string from the language of a regular expression with
     * length greater than or equal to the parameter.
     *
     * @param minLength minimum length of the random string
     * @return a random string
     */
    public String sampleUpTo(int minLength) {
        return randomWalk("", grammar.getInitialState(), minLength,
                Integer.MAX_VALUE);
    }

    public List<String> enumerateAll() {
        results = new ArrayList<String>();
        getBefore("", grammar.getInitialState(), Integer.MAX_VALUE);
        return results;
    }

    /**
     * Returns the string formed by following the first child at each level
     * of the tree.
     *
     * @return leftmost string of this automaton regex
     */
    public String leftmost() {
        buildRoot();
        TreeNode n = root;
        String s = "";
        while (n.getChildren().size() > 0) {
            s += "" + n.getSymbol();
            n = n.getChildren().get(0);
        }
        return s.substring(1);
    }

    /**
     * Returns true if the grammar is not empty.
     *
     * @return true if the grammar is not empty
     */
    public boolean hasStrings() {
        return !grammar.isEmpty();
    }

    /**
     * Returns the total number of strings counted in the tree built from the
     * automaton.
     *
     * @return the total number of strings
     */
    public long totalCount() {
        buildRoot();
        return root.getValue();
    }

    public String sample() {
        return randomWalk("", grammar.getInitialState(), 1, Integer.MAX_VALUE);
    }
}
