package gna;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

import obmeren.PriorityFunc;

/**
 * Solves a board with A* search: a node's priority is its moves so far plus its board's Hamming or
 * Manhattan distance, so the path found has the fewest moves.
 */
public class Solver {
    private final List<Board> solution;

    /**
     * Searches from the initial board to the goal.
     *
     * @throws IllegalArgumentException when the initial board is not solvable
     */
    public Solver(Board initial, PriorityFunc priority) {
        if (!initial.isSolvable())
            throw new IllegalArgumentException("Board is not solvable");
        PriorityQueue<Node> queue = new PriorityQueue<>();
        Set<Board> expanded = new HashSet<>();
        Node node = new Node(initial, null, priority);
        // Every tile but the blank is home only on the goal board.
        while (node.board.hamming() != 0) {
            if (expanded.add(node.board))
                for (Board next : node.board.neighbors())
                    if (!expanded.contains(next))
                        queue.add(new Node(next, node, priority));
            node = queue.poll();
        }
        List<Board> path = new ArrayList<>();
        for (; node != null; node = node.previous)
            path.add(node.board);
        Collections.reverse(path);
        solution = Collections.unmodifiableList(path);
    }

    /**
     * Returns the boards from the initial board to the goal, both included.
     */
    public List<Board> solution() {
        return solution;
    }

    private static class Node implements Comparable<Node> {
        final Board board;
        final Node previous;
        final int moves;
        final int priority;

        Node(Board board, Node previous, PriorityFunc func) {
            this.board = board;
            this.previous = previous;
            this.moves = previous == null ? 0 : previous.moves + 1;
            this.priority = moves + (func == PriorityFunc.HAMMING ? board.hamming() : board.manhattan());
        }

        @Override
        public int compareTo(Node other) {
            return Integer.compare(priority, other.priority);
        }
    }
}
