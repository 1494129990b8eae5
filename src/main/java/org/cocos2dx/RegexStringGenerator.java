package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexStringGenerator implements Iterable<String> {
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

    public int callCount = 0;

    public Automaton automaton;

    public Regex regex;

    public boolean built;

    public int nodeCount;

    public TreeNode root;

    public RegexStringGenerator(String regularExpression) {
        this(regularExpression, new Random());
    }

    public RegexStringGenerator(String regularExpression, Random random) {
        regex = compile(normalize(regularExpression));
        automaton = regex.toNumberedAutomaton();
        this.random = random;
    }

    public RegexStringGenerator(Automaton automaton) {
        this(automaton, new Random());
    }

    public RegexStringGenerator(Automaton automaton, Random random) {
        this.automaton = automaton;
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
    public Iterator<String> iterator() {
        return new StateCursor(automaton.getInitialState());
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
        return randomWalk("", automaton.getInitialState(), minLength,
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
        List<Transition> transitions = state.getTransitions(false);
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

            Transition transition = transitions.get(next);

            int r = transition.getMax() - transition.getMin() + 1;
            if (r > 0) {
                r = random.nextInt(r);
            }

            result = randomWalk(
                    s + (char) (r + transition.getMin()),
                    transition.getTarget(), min, max);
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
        for (int i = n.getMin(); i <= n.getMax(); i = (char) (i + 1)) {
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

        for (Transition transition : state.getTransitions(true)) {

            TreeNode n = new TreeNode();
            n.setMultiplier(transition.getMax()
                    - transition.getMin() + 1);
            n.setMax(transition.getMax());
            n.setMin(transition.getMin());

            n.setChildren(buildRanges(transition
                    .getTarget()));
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
    public final void collectStrings(String s, AutomatonState state, int n) {
        if (callCount == n) {
            return;
        }
        callCount += 1;

        List<Transition> transitions = state.getTransitions(true);
        if (transitions.size() == 0) {
            results.add(s);
            return;
        }
        if (state.isAccept()) {
            results.add(s);
        }
        for (Transition trans : transitions) {
            for (int j = trans.getMin(); j <= trans.getMax(); j++) {
                collectStrings(s + (char) j, trans.getTarget(), n);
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
        callCount = 0;
        collectStrings("", automaton.getInitialState(), maxLength);
        return results;
    }

    public final void buildRoot() {
        if (!built) {
            built = true;
            root = new TreeNode();
            root.setMultiplier(1);
            List<TreeNode> ranges = buildRanges(automaton.getInitialState());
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
        return randomWalk("", automaton.getInitialState(), minLength,
                Integer.MAX_VALUE);
    }

    public List<String> enumerateAll() {
        results = new ArrayList<String>();
        collectStrings("", automaton.getInitialState(), Integer.MAX_VALUE);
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
            s += "" + n.getMin();
            n = n.getChildren().get(0);
        }
        return s.substring(1);
    }

    /**
     * Returns true if the automaton is not empty.
     *
     * @return true if the automaton is not empty
     */
    public boolean hasStrings() {
        return !automaton.isEmpty();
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
        return randomWalk("", automaton.getInitialState(), 1, Integer.MAX_VALUE);
    }
}
