package app.gl.render.effect;

/**
 * The program a QuadMesh draws with: its position, texture coordinate and second (flipped)
 * texture coordinate attributes are bound before the program is linked.
 */
public class QuadMeshShader {
    public static final String VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec2 inputTextureCoordinate;\n"
            + "attribute vec2 inputTextureCoordinate2;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 textureCoordinate2;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate;\n"
            + "    textureCoordinate2 = inputTextureCoordinate2;\n"
            + "}\n";

    public final ShaderProgram program;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int flippedTexCoordLocation;

    public QuadMeshShader(String fragmentShader) {
        this.program = new ShaderProgram(VERTEX_SHADER, fragmentShader);
        this.positionLocation = this.program.getAttributeLocation("position");
        this.texCoordLocation = this.program.getAttributeLocation("inputTextureCoordinate");
        this.flippedTexCoordLocation = this.program.getAttributeLocation("inputTextureCoordinate2");
        this.program.link();
    }

    public void use() {
        this.program.use();
    }

    public final int getPositionLocation() {
        return this.positionLocation;
    }

    public final int getTexCoordLocation() {
        return this.texCoordLocation;
    }

    public final int getFlippedTexCoordLocation() {
        return this.flippedTexCoordLocation;
    }
}
