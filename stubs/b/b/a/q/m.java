// Stand-in for Glide's RequestManagerTreeNode, written for this app: only passed through.
package b.b.a.q;

public class m {
}
