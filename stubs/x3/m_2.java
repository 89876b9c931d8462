// Stand-in for a Google data transport internal named by an unreached library branch.
package x3;

public final class m_2 {
    public m_2(u3.b_2 encoding, byte[] bytes) {
    }
}
