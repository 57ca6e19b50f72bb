package gna;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * An n-by-n sliding-tile board; 0 is the blank. The goal board holds 1 ... n*n-1 row by row, with
 * the blank last.
 */
public class Board {
    private final int[][] tiles;
    private int blankRow;
    private int blankCol;

    /**
     * Builds a board from a copy of the given tiles, so later changes to the array do not reach it.
     */
    public Board(int[][] tiles) {
        this.tiles = new int[tiles.length][];
        for (int i = 0; i < tiles.length; i++) {
            this.tiles[i] = tiles[i].clone();
            for (int j = 0; j < tiles[i].length; j++)
                if (tiles[i][j] == 0) {
                    blankRow = i;
                    blankCol = j;
                }
        }
    }

    /**
     * Returns the number of tiles, the blank left out, that are not on their goal square.
     */
    public int hamming() {
        int n = tiles.length;
        int count = 0;
        for (int i = 0; i < n; i++)
            for (int j = 0; j < n; j++)
                if (tiles[i][j] != 0 && tiles[i][j] != i * n + j + 1)
                    count++;
        return count;
    }

    /**
     * Returns the sum, over the tiles but the blank, of the rows plus columns to their goal square.
     */
    public int manhattan() {
        int n = tiles.length;
        int sum = 0;
        for (int i = 0; i < n; i++)
            for (int j = 0; j < n; j++) {
                int tile = tiles[i][j];
                if (tile != 0)
                    sum += Math.abs((tile - 1) / n - i) + Math.abs((tile - 1) % n - j);
            }
        return sum;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Board && Arrays.deepEquals(tiles, ((Board) other).tiles);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(tiles);
    }

    /**
     * Returns every board one move away: the blank swapped with one of its orthogonal neighbours.
     */
    public Collection<Board> neighbors() {
        int n = tiles.length;
        int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        Collection<Board> result = new ArrayList<>();
        for (int[] step : steps) {
            int row = blankRow + step[0];
            int col = blankCol + step[1];
            if (row < 0 || row >= n || col < 0 || col >= n)
                continue;
            Board next = new Board(tiles);
            next.tiles[blankRow][blankCol] = tiles[row][col];
            next.tiles[row][col] = 0;
            next.blankRow = row;
            next.blankCol = col;
            result.add(next);
        }
        return result;
    }

    /**
     * Tells whether moves can reach the goal, from the inversions among the tiles read row by row,
     * and for an even width also the number of rows below the blank.
     */
    public boolean isSolvable() {
        int n = tiles.length;
        int[] order = Arrays.stream(tiles).flatMapToInt(Arrays::stream).filter(t -> t != 0).toArray();
        int inversions = 0;
        for (int i = 0; i < order.length; i++)
            for (int j = i + 1; j < order.length; j++)
                if (order[i] > order[j])
                    inversions++;
        if (n % 2 == 0)
            inversions += n - 1 - blankRow;
        return inversions % 2 == 0;
    }
}
