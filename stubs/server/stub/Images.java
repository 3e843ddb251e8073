package server.stub;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The art of the backend stand-in ({@link StubServer}): the catalogue names images by path
 * ({@code /img/game-1001.png}); this draws each as a plain shape in a colour of its name, sized by
 * its kind (splash, banner, popup, else an icon), the same picture for the same path.
 */
final class Images {

    private Images() {
    }

    static byte[] png(String name) {
        int w = 192, h = 192;
        if (name.startsWith("splash")) {
            w = 720;
            h = 1280;
        } else if (name.startsWith("banner") || name.startsWith("module")) {
            w = 690;
            h = 300;
        } else if (name.startsWith("popup") || name.startsWith("newuser")) {
            w = 600;
            h = 800;
        }
        float hue = (name.hashCode() & 0xffff) / 65535f;
        Color a = Color.getHSBColor(hue, 0.55f, 0.95f);
        Color b = Color.getHSBColor(hue + 0.08f, 0.75f, 0.75f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 150));
        int d = Math.min(w, h) / 2;
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
