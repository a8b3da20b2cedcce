// Stand-in for the media3 media source factory: holds its subtitle parser factory (r2).
package r2;

public final class p_2 {
    public final r3.k_2 c;

    public p_2(r3.k_2 subtitleParserFactory) {
        this.c = subtitleParserFactory;
    }
}
